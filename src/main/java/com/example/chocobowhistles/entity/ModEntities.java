/*
 * Registers the chocobo entity type and its world spawning: the type is created when the class
 * loads, and register() then attaches the default attributes and spawn rules. The bird is 1.10
 * wide and 1.85 tall, tracked within 64 blocks and updated every 2 ticks. Spawning places groups
 * of 1 to 2 on ground in Overworld biomes at weight 8.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ModEntities {
    public static final class_1299<ChocoboEntity> CHOCOBO = class_2378.method_10230(
            class_7923.field_41177,
            ChocoboWhistlesMod.id("chocobo"),
            FabricEntityTypeBuilder.<ChocoboEntity>create(class_1311.field_6294, ChocoboEntity::new)
                    .dimensions(class_4048.method_18385(1.10F, 1.85F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(2)
                    .build()
    );

    private ModEntities() {
    }

    public static void register() {
        // Attributes are registered outside the try block, so the bird keeps valid stats even if
        // spawn setup throws.
        FabricDefaultAttributeRegistry.register(CHOCOBO, ChocoboEntity.createAttributes());
        try {
            // Limits natural placement to the ground surface using the heightmap, with the
            // always-true predicate from ChocoboEntity as the only extra check.
            class_1317.method_20637(
                CHOCOBO,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                ChocoboEntity::checkChocoboSpawnRules
            );
            BiomeModifications.addSpawn(
                    BiomeSelectors.foundInOverworld(),
                    class_1311.field_6294,
                    CHOCOBO,
                    8,
                    1,
                    2
            );
        } catch (Throwable throwable) {
            // スポーン登録に失敗しても、他のコンテンツ登録は止めない。
        }
    }
}
