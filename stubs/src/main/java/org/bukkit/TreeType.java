// Stand-in for the Bukkit API's TreeType: the ordinary tree alone.
package org.bukkit;

public enum TreeType {
	TREE
}
