/*
 * Handles a set of Bukkit chat commands that only players may run: clearing or starting weather
 * with a time change, enabling flight, setting health, XP level or food level, making an explosion
 * and growing a tree at the player's spot. onEnable reads the givehealth flag from the plugin
 * config once, and onCommand checks it before handling the givehealth label. onDisable writes the
 * config back. Each label is tested in its own if block, compared without case, and console
 * senders get a broadcast message instead.
 */
package fr.talsania.multiutilities;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Read only in onEnable, so config edits take effect only after a re-enable; when false,
	 * /givehealth does nothing and sends no reply.
	 */
	Boolean givehealth;

	public Logger Log = Logger.getLogger("Minecraft");
	
	public void onEnable() {
		this.Log.info("[MultiUtilities] demarrage du plugin");
		// getBoolean yields false when the key is absent, which disables /givehealth.
		this.givehealth = getConfig().getBoolean("givehealth");
	}
	
	public void onDisable() {
		this.Log.info("[MultiUtilities] extection du plugin");
		// Writes the in-memory config back to the plugin's config file, including any key values
		// loaded at startup.
		saveConfig();
	}
	
	/**
	 * Always returns true, so Bukkit never shows the command's usage text, even for an argument
	 * count that no branch handles.
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
	      // Stays null for console senders, but every use sits inside the instanceof branch below.
	      Player player = sender instanceof Player ? (Player)sender : null;
	      if (sender instanceof Player)
	      {
	         if (label.equalsIgnoreCase("sunday"))
	         {
	        	player.getWorld().setStorm(false);
	            // World time runs in ticks over a 24000-tick day, so 1200 is shortly after sunrise
	            // and the 15000 below falls in the night.
	            player.getWorld().setTime(1200L);
	            player.sendMessage(ChatColor.RED + "le jour et le soleil ont été mit");
	         }
	         if (label.equalsIgnoreCase("rainnight"))
	         {
	        	 player.getWorld().setTime(15000L);
	             player.getWorld().setStorm(true);
	             player.sendMessage(ChatColor.RED + "la nuit et la pluie ont été mit");
	         }
	         if (label.equalsIgnoreCase("flymode"))
	         {
	        	 // With no argument the sender is the target, and with one argument that named
	        	 // online player is; two or more arguments do nothing.
	        	 if (args.length == 0){
				     player.setAllowFlight(true);
			         player.setFlying(true);
			         // Flight also refills the target's health to 20.
			         player.setHealth(20);
			         player.sendMessage(ChatColor.GOLD + "Flymode activer");
	        	 }
	        	 else if (args.length == 1){
	            	Player e = getServer().getPlayer(args[0]);
					e.setAllowFlight(true);
			        e.setFlying(true);
			        e.setHealth(20);
			        player.sendMessage(ChatColor.GOLD + "Vous avez activer le flymode à " + ChatColor.RED + e.getName());
			        e.sendMessage(player.getName() + " vous a activer le flymode");
	        	 }
	         }
	         // Both the label and the flag loaded in onEnable must match.
	         if (label.equalsIgnoreCase("givehealth") && givehealth)
	         {
	        	 if (args.length == 0){
	        		 player.sendMessage(ChatColor.RED + "Usage : /givehealth <nbre de vie>");
	        	 	}
	        	 else if (args.length == 1) {
			         try {
			            // A non-number such as "abc" throws NumberFormatException, and Bukkit
			            // rejects health outside 0 to the maximum, so "/givehealth 25" against a
			            // maximum of 20 also ends in the catch with the generic error.
			            int vie = Integer.parseInt(args[0]);
			            player.setHealth(vie);
			            player.sendMessage(ChatColor.RED + "votre vie est maintenant à " + ChatColor.RED + player.getHealth() + "/20");
			        }
			        catch(Exception e) {
			            sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /givehealth");
			         }
	         	} 
	        	 else if (args.length == 2) {
		         	try {
		         		// Two-argument form: the first argument names the target player, the
		         		// second is the value.
		         		Player e = getServer().getPlayer(args[0]);
				        int vie = Integer.parseInt(args[1]);
				        e.setHealth(vie);
				        player.sendMessage(ChatColor.GOLD + "La vie de " + ChatColor.RED + e + ChatColor.GOLD  + " à " + ChatColor.RED + vie + ChatColor.RED + "/20");
				        e.sendMessage(player + "vous a mit la vie à" + ChatColor.RED + vie + ChatColor.GOLD + "/20");
		         	}
		         		catch(Exception e) {
		         			sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /givehealth");
		         	}
	         	} 
	         }
	         if (label.equalsIgnoreCase("xplevel"))
	         {
	        	 if (args.length == 0){
	        		 player.sendMessage(ChatColor.RED + "Usage : /xplevel <nbre de level>");
	        	 	}
	        	 else if (args.length == 1) {
			         try {
			            int xp = Integer.parseInt(args[0]);
			            // The parsed value is passed straight to setLevel, so "/xplevel 30" sets
			            // level 30.
			            player.setLevel(xp);
			            player.sendMessage(ChatColor.RED + "votre level d'xp est maintenant à " + player.getLevel() + "/1000");
			        }
			        catch(Exception e) {
			            sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /xplevel");
			         }
	         	} 
	        	 else if (args.length == 2) {
		         	try {
		         		// Any exception here, including one thrown while messaging, is reported
		         		// with the same generic error.
		         		Player e = getServer().getPlayer(args[0]);
				        int xp = Integer.parseInt(args[1]);
				        e.setLevel(xp);
				        player.sendMessage(ChatColor.GOLD + "Le level d'xp de " + ChatColor.RED + e + ChatColor.GOLD  + " est maintenant à " + ChatColor.RED + xp + ChatColor.GOLD + "/1000");
				        e.sendMessage(player  + " vous a mit le level d'xp à " + ChatColor.RED + xp + ChatColor.GOLD  + "/1000");
		         	}
		         		catch(Exception e) {
		         			sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /xplevel");
		         	}
	         	} 
	         }
	         if (label.equalsIgnoreCase("givefood"))
	         {
	        	 if (args.length == 0){
	        		 player.sendMessage(ChatColor.RED + "Usage : /givefood <nbre de demi gigot>");
	        	 	}
	        	 else if (args.length == 1) {
			         try {
			            int food = Integer.parseInt(args[0]);
			            // Food is measured in half-drumstick units, so 20 means a full bar.
			            player.setFoodLevel(food);
			            player.sendMessage(ChatColor.RED + "votre nourriture est maintenant à " + player.getFoodLevel() + "/20");
			        }
			        catch(Exception e) {
			            sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /givefood");
			         }
	         	} 
	        	 else if (args.length == 2) {
		         	try {
		         		Player e = getServer().getPlayer(args[0]);
				        int food = Integer.parseInt(args[1]);
				        e.setFoodLevel(food);
				        player.sendMessage(ChatColor.GOLD + "la nourriture de " + ChatColor.RED + e + " est maintenant à " + ChatColor.RED + food + ChatColor.GOLD + "/20");
				        e.sendMessage(player + " vous a mit la nourriture à " + ChatColor.RED + food + ChatColor.GOLD + "/20");
		         	}
		         		catch(Exception e) {
		         			sender.sendMessage(ChatColor.RED + "une erreur c'est produit sur la commande /givefood");
		         	}
	         	} 
	         }
	         if (label.equalsIgnoreCase("explosion"))
	         {
	        	 Location loc = player.getLocation();
	        	 // Power 10 at the player's own position; TNT uses 4 for comparison, so this blast
	        	 // is much larger.
	        	 player.getWorld().createExplosion(loc, 10);
	         }
	         if (label.equalsIgnoreCase("generatetree"))
	         {
	        	 TreeType type = TreeType.TREE;
	        	 Location loc = player.getLocation();
	        	 // The boolean returned by generateTree is dropped, so the player gets no reply
	        	 // whether or not the tree grew.
	        	 player.getWorld().generateTree(loc, type);
	         }
	      }
	      else
	      {
	         // Sends the text to the sender and to users who receive admin command broadcasts.
	         Command.broadcastCommandMessage(sender, "[MultiUtilities] il faut etre un joueur pour effectuer cet commande");
	      }
		return true;
	 }

}
