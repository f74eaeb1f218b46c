/*
 * Asks one player a question in chat and hands their next chat message to a callback. The
 * constructor sends the prompt with '&' colour codes translated, then registers the listener. The
 * first message from that player is passed to the Prompt, after which the listener unregisters
 * itself. Quitting also unregisters it, and the callback is then never called.
 */
package io.brisalio.spigot.utils.message;

import io.brisalio.spigot.LiveReport;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class MessagePrompt implements Listener {

    private Prompt prompt;
    private final Player player;

    public MessagePrompt(Player player, String prompt_message, Prompt prompt) {
        this.player = player;
        this.prompt = prompt;
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', prompt_message));
        Bukkit.getPluginManager().registerEvents(this, LiveReport.getPlugin());
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        if (this.player.equals(e.getPlayer())) {
            // The match is exact and case-sensitive: only "cancel" turns into the fixed answer "No
            // Conclusion".
            if (e.getMessage().equals("cancel")) {
                prompt.onPrompt("No Conclusion");
                HandlerList.unregisterAll(this);
                return;
            }
            prompt.onPrompt(e.getMessage());
            HandlerList.unregisterAll(this);
        }
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        if (this.player.equals(e.getPlayer())) {
            HandlerList.unregisterAll(this);
        }
    }

    public interface Prompt {
        void onPrompt(String conclusion);
    }
}
