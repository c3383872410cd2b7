// Stand-in for the Bukkit API's Player: its state, each change printed, and the messages it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Location location;
	private double health = 20;
	private int foodLevel = 20, level;
	private boolean allowFlight, flying;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String message) {
		messages.add(message);
		Server.show(name, message);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world;
	}

	public void setHealth(double health) {
		// The bound is fixed at 20 here; Bukkit checks against the player's maximum health.
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("health " + health);
		}
		this.health = health;
		Server.show(name, "health " + health);
	}

	public double getHealth() {
		return health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		Server.show(name, "food " + foodLevel);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setLevel(int level) {
		this.level = level;
		Server.show(name, "level " + level);
	}

	public int getLevel() {
		return level;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		Server.show(name, "allowFlight " + allowFlight);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setFlying(boolean flying) {
		// Bukkit throws when flying is turned on while flight isn't allowed; this stub doesn't
		// check.
		this.flying = flying;
		Server.show(name, "flying " + flying);
	}

	public boolean isFlying() {
		return flying;
	}

	public String toString() {
		return name;
	}
}
