// Stand-in for Minecraft's FluidState.
package net.minecraft;

public class class_3610 {
	static final class_3610 EMPTY = new class_3610(null);
	private final class_6862<class_3611> tag;
	class_3610(class_6862<class_3611> tag) { this.tag = tag; }
	public boolean method_15767(class_6862<class_3611> tag) { return this.tag == tag; }
}
