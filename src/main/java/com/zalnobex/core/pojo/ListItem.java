/*
 * Declares no methods, so implementing it only marks a class as a ListItem.
 */
package com.zalnobex.core.pojo;

public interface ListItem {
}
