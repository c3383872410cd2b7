// Stand-in for the Bukkit API's World: its time and weather; explosions and trees change no block, they
// are recorded in events.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	public final List<String> events = new ArrayList<>();
	private long time;
	private boolean storm;

	public void setTime(long time) {
		this.time = time;
		Server.show("world", "time " + time);
	}

	public long getTime() {
		return time;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		Server.show("world", "storm " + storm);
	}

	public boolean hasStorm() {
		return storm;
	}

	public boolean createExplosion(Location location, float power) {
		return record("explosion " + power + " at " + location);
	}

	public boolean generateTree(Location location, TreeType type) {
		if (type == null) {
			throw new IllegalArgumentException("TreeType null");
		}
		return record("tree " + type + " at " + location);
	}

	private boolean record(String event) {
		events.add(event);
		Server.show("world", event);
		return true;
	}
}
