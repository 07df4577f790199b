/*
 * Takes a chosen list index; MenuRegistry answers false when it is out of range.
 */
package unnamed;

public interface ListHandler {
  boolean select(int index);
}
