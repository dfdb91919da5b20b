/*
 * Declares an empty interface, so implementers such as UserRepositoryImpl gain no required
 * methods.
 */
package app.user;

public interface UserRepository {
}
