// Stand-in for the Bukkit API's Command: the broadcast that the plug-in calls, sent to that sender.
package org.bukkit.command;

public class Command {
	public static void broadcastCommandMessage(CommandSender source, String message) {
		source.sendMessage(message);
	}
}
