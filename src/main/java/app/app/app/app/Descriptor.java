/*
 * Declares two package-private int accessors: an index and a slot count.
 */
package app.app.app.app;

interface Descriptor {

	int getIndex();
	int getSlotCount();
		
}
