/*
 * Adds a client command, ruler, that toggles rulerModeActive, and an end-of-tick handler that
 * measures between two picked positions while the mode is on. On each tick, when field_1755 is
 * null and field_1729.method_1609() is true, the handler reads field_1765 at most once per
 * cooldown. The first accepted position is stored in firstPoint. The second is checked for
 * alignment and either reports a distance or an error, and firstPoint is cleared in both cases.
 */
package com.jallefen.quickmeasure.client;

import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_156;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3965;

@Environment(EnvType.CLIENT)
public class QuickmeasureClient implements ClientModInitializer {
    private boolean rulerModeActive = false;
    /**
     * Null while waiting for a first pick; otherwise holds the first pick until the second one is
     * processed.
     */
    private class_2338 firstPoint = null;
    private long lastClickTime = 0;
    private static final long CLICK_COOLDOWN = 500; // 0.5秒

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
        dispatcher.register(ClientCommandManager.literal("ruler")
            .executes(context -> toggleRulerMode(context))
        )
       );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (rulerModeActive && client.field_1755 == null) {
                if (client.field_1729.method_1609()) {
                    long currentTime = class_156.method_658();
                    // A press within 500 of the last accepted one is ignored: accepted at 1000, a
                    // press seen at 1400 is skipped and one at 1500 goes through.
                    if (currentTime - lastClickTime < CLICK_COOLDOWN) {
                        return; // クールダウン中は処理をスキップ
                    }
                    // The timestamp updates before the hit type check, so a press on any other hit
                    // type still starts the cooldown.
                    lastClickTime = currentTime;

                    class_239 hitResult = client.field_1765;
                    // The cast below is only valid because of this type check.
                    if (hitResult.method_17783() == class_239.class_240.field_1332) {
                        class_2338 pos = ((class_3965)hitResult).method_17777();
                        
                        if (firstPoint == null) {
                            firstPoint = pos;
                            client.field_1724.method_7353(class_2561.method_43470("First point set at: " + pos.method_23854()), false);
                        } else {
                            // Two of the three coordinate pairs must match, so the points lie on
                            // one line parallel to an axis; picking the same position twice also
                            // passes.
                            if (firstPoint.method_10263() == pos.method_10263() && firstPoint.method_10260() == pos.method_10260() ||
                                firstPoint.method_10263() == pos.method_10263() && firstPoint.method_10264() == pos.method_10264() ||
                                firstPoint.method_10264() == pos.method_10264() && firstPoint.method_10260() == pos.method_10260()) {
                                
                                double squaredDistance = pos.method_10262(firstPoint);
                                // One is added so both end positions are counted: if method_10262
                                // gives 16, this shows 5.0, and identical positions show 1.0.
                                client.field_1705.method_1758(class_2561.method_43470("Distance: " + (Math.sqrt(squaredDistance) + 1.0)), false);
                                firstPoint = null;
                            } else {
                                client.field_1705.method_1758(class_2561.method_43470("Invalid measurement: points are not aligned on a single axis."), false);
                                firstPoint = null;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns 1 so Brigadier treats the command as successful.
     */
    private int toggleRulerMode(CommandContext<FabricClientCommandSource> context) {
        rulerModeActive = !rulerModeActive;
        context.getSource().sendFeedback(class_2561.method_43470("Ruler mode " + (rulerModeActive ? "activated" : "deactivated")));
        return 1;
    }
}
