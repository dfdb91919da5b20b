/*
 * Holds a name and a count, both set in the constructor; no setter changes them afterwards.
 */
package app.model;

public class NamedCount {
  private String name;
  private int count;

  public NamedCount(String name, int count) {
    this.name = name;
    this.count = count;
  }

  public int getCount() {
    return count;
  }

  public String getName() {
    return name;
  }
}
