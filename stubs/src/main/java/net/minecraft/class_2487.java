// Stand-in for Minecraft's NbtCompound: a map of keys to values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
	private final Map<String, Object> entries = new HashMap<>();
	public void method_25927(String key, UUID value) { entries.put(key, value); }
	public boolean method_25928(String key) { return entries.get(key) instanceof UUID; }
	/**
	 * A missing key gives null in this stub, where Minecraft throws.
	 */
	public UUID method_25926(String key) { return (UUID) entries.get(key); }
	public void method_10582(String key, String value) { entries.put(key, value); }
	public boolean method_10545(String key) { return entries.containsKey(key); }
	public String method_10558(String key) { return entries.get(key) instanceof String value ? value : ""; }
}
