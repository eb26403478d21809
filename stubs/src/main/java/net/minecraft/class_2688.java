// Stand-in for Minecraft's State: property values of one owner.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
	protected final O owner;
	protected final Map<class_2769<?>, Comparable<?>> entries;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
		this.owner = owner;
		this.entries = entries;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) entries.get(property); }

	/**
	 * Adds a missing property; Minecraft throws.
	 */
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
		changed.put(property, value);
		return create(changed);
	}

	public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); }
	protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);
}
