/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.zalnobex.hakomuna.pojo;

public abstract class BaseAdRow {
}
