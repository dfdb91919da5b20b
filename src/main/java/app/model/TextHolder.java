/*
 * Wraps one string value, set at construction and only read afterwards.
 */
package app.model;

public class TextHolder {
  private String value;

  public TextHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
