/*
 * Empty contract implemented by MessageRepository; it declares no methods.
 */
package app.messages.data;

public interface MessageDataSource {
   
}
