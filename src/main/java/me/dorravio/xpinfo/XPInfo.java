/*
 * Answers a small set of chat commands with facts about the player who ran them: total experience,
 * food level, health, name, or a framed menu showing all four. onEnable registers the plugin with
 * the server, and onCommand then chooses a branch by the command's registered name. Each stat
 * command checks its own xpinfo.<command> permission first and sends either a shared refusal line
 * or a formatted reply. No state is kept between calls, so every reply reads the player's current
 * values.
 */
package me.dorravio.xpinfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class is both the plugin entry point and the object passed to the event registration in
 * onEnable, and it has no fields.
 */
public class XPInfo extends JavaPlugin implements Listener{

    @Override
    public void onEnable() {
    	// The same instance is given as the listener and as the owning plugin, so the registration
    	// belongs to this plugin.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
   	
    }
    		
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    	// cmd.getName() is the name the command was registered under, not the alias the player
	    	// typed (that is commandLabel), so every alias reaches the same branch, matched
	    	// case-insensitively.
	    	if (cmd.getName().equalsIgnoreCase("xpinfo")) {
	    		
	    		// A bare /xpinfo always gets the refusal text and true, with no permission check,
	    		// while /xpinfo with arguments leaves this block and ends at the final return
	    		// false.
	    		if (args.length == 0) {
	    		Player player = (Player) sender;
	    		// The refusal line is a purple bold italic "XP Info" tag, a gray "»" separator,
	    		// then the text with the sender's name in dark purple. The same builder chain
	    		// appears six times, so changing the wording means editing every copy.
	    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
	    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
	    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
	    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
	    		return true;
	    		
	    		
	    		}
	    	}
	    		
	    		
	    		// Reached by every command but a bare /xpinfo: with no arguments, /xp, /menu,
	    		// /player, /health and /food each go to their own handler below.
	    		if (args.length == 0) {
		    		
	    			
	    			
		    		if (cmd.getName().equalsIgnoreCase("xp")) {
		    			
		    			// Each handler checks its own node, here xpinfo.xp, before reading any
		    			// player data. A sender without it gets the refusal and true, so Bukkit
		    			// prints no usage text.
		    			if (!sender.hasPermission("xpinfo.xp")) {
				    		Player player = (Player) sender;
				    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
				    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
				    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
				    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
				    		return true;
				    		
				    		
				    		}
		    			
		        		Player player = (Player) sender;
		        		// Concatenation turns the int into text, so a player with 350 experience
		        		// points sees "Total XP: 350" in gold bold.
		        		sender.sendMessage(ChatColor.YELLOW + "Total XP: "+ChatColor.GOLD+ChatColor.BOLD+player.getTotalExperience());
		        		return true;
		        		
		        		
		        		
		        		
		    		}
		    		
		    		if (cmd.getName().equalsIgnoreCase("menu")) {

		    			
		    			
		    			// The menu needs its own node, xpinfo.menu, even though it shows the same
		    			// values that the single-stat commands guard separately.
		    			if (!sender.hasPermission("xpinfo.menu")) {
				    		Player player = (Player) sender;
				    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
				    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
				    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
				    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
				    		return true;
				    		
				    		
				    		}
		    			
		    			
		    			if (args.length == 0) {
		        		Player player = (Player) sender;
		        		
		        		// A blank message before the header and another after the footer set the
		        		// menu apart from the lines around it in chat.
		        		sender.sendMessage(" ");
		        		// In the header, each new colour code clears the bold and strikethrough
		        		// set before it, so only the dash runs are struck through while the
		        		// brackets and stars stay plain.
		        		sender.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "-----" + ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + "  " + ChatColor.AQUA+ ChatColor.BOLD + "XP Info Menu"+ ChatColor.DARK_PURPLE + " [" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "-----" + ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]");   		
		        		sender.sendMessage(ChatColor.LIGHT_PURPLE+"Player Name: "+ChatColor.DARK_PURPLE+ChatColor.BOLD+player.getName());
		        		// The food level is an int on the game's 0 to 20 scale.
		        		sender.sendMessage(ChatColor.LIGHT_PURPLE+"Food Level: "+ChatColor.DARK_PURPLE+ChatColor.BOLD+player.getFoodLevel());
		        		// getHealth returns a double, so a player at full default health sees
		        		// "20.0" rather than "20".
		        		sender.sendMessage(ChatColor.LIGHT_PURPLE+"Health Level: "+ChatColor.DARK_PURPLE+ChatColor.BOLD+player.getHealth());
		        		sender.sendMessage(ChatColor.LIGHT_PURPLE+"Total XP: "+ChatColor.DARK_PURPLE+ChatColor.BOLD+player.getTotalExperience());
		        		sender.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "-----" + ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + "  " + ChatColor.BLUE + "Created by: "+ ChatColor.AQUA + ChatColor.BOLD + "PixelSmith" + ChatColor.DARK_PURPLE + " [" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]" + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "-----" + ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "✰" + ChatColor.DARK_PURPLE + "]");
		        		
		        		sender.sendMessage(" ");
		        		return true;
		        		
		        		}
		    		
		    			}
		    		
		    		if (cmd.getName().equalsIgnoreCase("player")) {
		    			
		    			if (!sender.hasPermission("xpinfo.player")) {
				    		Player player = (Player) sender;
				    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
				    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
				    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
				    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
				    		return true;
				    		
				    		
				    		}
		    			
		        		if (args.length == 0) {
		        		Player player = (Player) sender;
		        		// player refers to the same object as sender, so sending through player
		        		// reaches the same recipient as sender.sendMessage in the other branches.
		        		player.sendMessage(ChatColor.BLUE + "Player Name: "+ChatColor.AQUA+ChatColor.BOLD+player.getName());
		        		return true;
		        		
		        		
		        		
		    			}
		    		
		    			}
		    		
		    		if (cmd.getName().equalsIgnoreCase("health")) {
		    			
		    			if (!sender.hasPermission("xpinfo.health")) {
				    		Player player = (Player) sender;
				    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
				    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
				    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
				    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
				    		return true;
				    		
				    		
				    		}
		    			
		        		if (args.length == 0) {
		        		Player player = (Player) sender;
		        		// Green and dark green mark health here, and red and dark red mark food
		        		// below, while the menu shows both in purple.
		        		player.sendMessage(ChatColor.GREEN + "Health Level: "+ChatColor.DARK_GREEN+ChatColor.BOLD+player.getHealth());
		        		return true;
		        		
		        		
		        		
		    			}
		    			}
		    		
		    		if (cmd.getName().equalsIgnoreCase("food")) {
		    			
		    			if (!sender.hasPermission("xpinfo.food")) {
				    		Player player = (Player) sender;
				    		sender.sendMessage((new StringBuilder()).append(ChatColor.DARK_PURPLE).append(ChatColor.BOLD).append(ChatColor.ITALIC)
				    				.append("XP Info ").append(ChatColor.GRAY).append(ChatColor.ITALIC).append("» ")
				    				.append(ChatColor.LIGHT_PURPLE).append("Permission is not allowed for you ")
				    				.append(ChatColor.DARK_PURPLE).append(player.getName()).append(ChatColor.LIGHT_PURPLE).append("  to run this command.").toString());
				    		return true;
				    		
				    		
				    		}
		    			
		        		if (args.length == 0) {
		        		Player player = (Player) sender;
		        		player.sendMessage(ChatColor.RED + "Food Level: "+ChatColor.DARK_RED+ChatColor.BOLD+player.getFoodLevel());
		        		return true;
		        		
		        		
		        		
		    			
		    			}
		    			}
		    		
		    		
		    		
		    		
		    		// A command with no arguments that no handler above names ends here as handled,
		    		// so Bukkit shows no usage text for it.
		    		return true;
		    		
		    		
		    		
		    		
		    	}
	    		
	    		
	    		
	    		
	    	// Only commands given arguments reach this point, and they get Bukkit's usage
	    	// message.
	    	return false;
	    	
	    	
	    	
	    	}  
		
	    	
    
	  
	    	
	    	
	    	}
