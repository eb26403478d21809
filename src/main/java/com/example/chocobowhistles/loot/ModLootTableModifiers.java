/*
 * Appends extra pools to selected built-in chest loot tables as they load. register() hooks the
 * Fabric loot-table modify event and matches each table id against two fixed sets. Tables in the
 * first set gain a chance at a Gysahl seed, and tables in the second gain a rarer chance at one of
 * the seven whistles.
 */
package com.example.chocobowhistles.loot;

import com.example.chocobowhistles.item.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class ModLootTableModifiers {
    private static final Set<class_2960> OVERWORLD_CHEST_TABLES = Set.of(
        class_39.field_356,
        class_39.field_472,
        class_39.field_885,
        class_39.field_803,
        class_39.field_16593,
        class_39.field_880,
        class_39.field_24050,
        new class_2960("minecraft", "chests/village/village_plains_house"),
        new class_2960("minecraft", "chests/village/village_savanna_house"),
        new class_2960("minecraft", "chests/village/village_taiga_house"),
        new class_2960("minecraft", "chests/village/village_desert_house"),
        new class_2960("minecraft", "chests/village/village_snowy_house")
    );

    private static final Set<class_2960> NETHER_AND_END_CHEST_TABLES = Set.of(
        class_39.field_615,
        class_39.field_24048,
        class_39.field_24049,
        class_39.field_24047,
        class_39.field_24046,
        class_39.field_274
    );

    private ModLootTableModifiers() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Tables whose source is not built-in, such as ones replaced by a data pack, are left
            // as they are.
            if (!source.isBuiltin()) {
                return;
            }

            if (OVERWORLD_CHEST_TABLES.contains(id)) {
                // The pool's random-chance condition passes with probability 0.083333336, about 1
                // in 12, so roughly one chest in twelve from these tables gains a seed.
                tableBuilder.method_336(class_55.method_347()
                    .method_356(class_219.method_932(0.083333336F))
                    .method_351(class_77.method_411(ModItems.GYSAHL_SEED)));
            }

            if (NETHER_AND_END_CHEST_TABLES.contains(id)) {
                // One pool holds all seven whistles, so the 0.01 chance is rolled once and a
                // success picks one whistle. With equal default weights, each colour turns up in
                // about 1 of 700 chests. The two checks are independent, so an id placed in both
                // sets would get both pools.
                tableBuilder.method_336(class_55.method_347()
                    .method_356(class_219.method_932(0.01F))
                    .method_351(class_77.method_411(ModItems.YELLOW_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.WHITE_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.BLACK_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.RED_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.BLUE_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.GREEN_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.PINK_CHOCOBO_WHISTLE)));
            }
        });
    }
}
