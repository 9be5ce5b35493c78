// Stand-in for the host engine's entity data table: values kept by slot number.
package app;

import java.util.HashMap;
import java.util.Map;

public class EntityData {
	private final Map<Integer, Object> values = new HashMap<>();

	public void set(int slot, Object value) {
		values.put(slot, value);
	}

	public byte getByte(int slot) {
		return (Byte) values.get(slot);
	}
}
