// Stand-in for Minecraft's LootTables.
package net.minecraft;

public final class class_39 {
	public static final class_2960 field_356 = chest("simple_dungeon");
	public static final class_2960 field_472 = chest("abandoned_mineshaft");
	public static final class_2960 field_885 = chest("desert_pyramid");
	public static final class_2960 field_803 = chest("jungle_temple");
	public static final class_2960 field_16593 = chest("pillager_outpost");
	public static final class_2960 field_880 = chest("shipwreck_supply");
	public static final class_2960 field_24050 = chest("ruined_portal");
	public static final class_2960 field_615 = chest("nether_bridge");
	public static final class_2960 field_24048 = chest("bastion_bridge");
	public static final class_2960 field_24049 = chest("bastion_hoglin_stable");
	public static final class_2960 field_24047 = chest("bastion_other");
	public static final class_2960 field_24046 = chest("bastion_treasure");
	public static final class_2960 field_274 = chest("end_city_treasure");
	private static class_2960 chest(String name) { return new class_2960("minecraft", "chests/" + name); }
}
