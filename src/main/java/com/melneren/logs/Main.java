/*
 * Plugin entry point: enabling stores the static instance, creates the plugins/TrollLogs log
 * folder if absent, and registers the event listeners.
 */
package com.melneren.logs;

import com.melneren.logs.listeners.Listeners;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	File subdir = new File("plugins/TrollLogs");
	private static Main instance;
	
	public void onEnable() {
		setInstance(this);
		// The log writers open files inside this folder, so it must exist first.
		if (!subdir.exists()) {
				subdir.mkdir();
				}
	
		getServer().getPluginManager().registerEvents(new Listeners(), this);
	}	
	public static Main get() { //get instance
		return instance;
	}
	public static void setInstance(Main instance) {
		Main.instance = instance;
	}
}
