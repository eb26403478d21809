/*
 * Client half of riding. It registers a descend key binding, then at the end of each client tick
 * drains the jump presses and, while the player sits on a ChocoboEntity, sends a
 * ChocoboFlightInputPayload to the server. The payload says whether jump was pressed since the
 * last tick and whether descend is held now. It also gives the chocobo entity type a renderer
 * factory.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_6344;

import org.lwjgl.glfw.GLFW;

public final class ChocoboWhistlesClient implements ClientModInitializer {
	private static final class_304 DESCEND_KEY = new class_304("key.chocobowhistles.descend", GLFW.GLFW_KEY_X, "key.categories.movement");

	@Override
	public void onInitializeClient() {
		KeyBindingHelper.registerKeyBinding(DESCEND_KEY);
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Every jump press since the last tick is drained, so one flap is sent for them.
			boolean flapPressed = false;
			// Presses made while not riding are drained too and then dropped, so they never carry
			// over into a later flap.
			while (client.field_1690.field_1903.method_1436()) {
				flapPressed = true;
			}
			if (client.field_1724 != null && client.field_1724.method_5854() instanceof ChocoboEntity) {
				class_2540 buf = PacketByteBufs.create();
				// Sent on every riding tick, not only after a press, so a released descend key
				// reaches the server as false.
				new ChocoboFlightInputPayload(flapPressed, DESCEND_KEY.method_1434()).write(buf);
				ClientPlayNetworking.send(ChocoboFlightInputPayload.ID, buf);
			}
		});
		// No model or texture yet; a real client crashes on an entity with no renderer.
		EntityRendererRegistry.register(ModEntities.CHOCOBO, class_6344::new);
	}
}
