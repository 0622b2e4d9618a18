package com.jallefen.quickmeasure;

import net.fabricmc.api.ModInitializer;

public class Quickmeasure implements ModInitializer {
	/**
	 * Registers nothing here; the ruler command and tick handler are set up in QuickmeasureClient.
	 */
	@Override
	public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.
	}
}
