package com.example.chocobowhistles;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class ChocoboSoundSettings {
	// Under the game directory, which is the working directory.
	private static final Path SETTINGS_FILE = Path.of("config", ChocoboWhistlesMod.MOD_ID + ".properties");

	private ChocoboSoundSettings() {
	}

	// No file, no key or an unreadable file leaves kweh enabled.
	public static boolean isKwehEnabled() {
		if (!Files.isRegularFile(SETTINGS_FILE)) {
			return true;
		}
		Properties settings = new Properties();
		try (Reader reader = Files.newBufferedReader(SETTINGS_FILE)) {
			settings.load(reader);
		} catch (IOException exception) {
			return true;
		}
		return Boolean.parseBoolean(settings.getProperty("kweh", "true"));
	}
}
