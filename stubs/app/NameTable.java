// Stand-in for the host engine's sub-type name table: the name suffix for each damage value of a
// block item with sub-types (entry 0 is the plain block).
package app;

public class NameTable {
	public static final String[] names = { "default" };
}
