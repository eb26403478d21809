// Stand-in for Minecraft's KeyBinding: pressed and released by the host.
package net.minecraft;

public class class_304 {
	private boolean pressed;
	private int timesPressed;
	public class_304(String translationKey, int code, String category) {}
	public boolean method_1434() { return pressed; }

	public boolean method_1436() {
		if (timesPressed == 0) { return false; }
		timesPressed--;
		return true;
	}

	public void method_23481(boolean pressed) {
		if (pressed && !this.pressed) { timesPressed++; }
		this.pressed = pressed;
	}
}
