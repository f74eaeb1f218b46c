/*
 * JUnit tests that enable the plugin once on the stub server, write 31 reports to reports.yml and
 * drive everything through a Player that records its messages. One test runs lrdev subcommands and
 * chat prompts and checks what was sent and answered. The other opens the report browser, clicks
 * through its pages and reads item names and lore back.
 */
package io.brisalio.spigot;

import static org.bukkit.Bukkit.*;
import static org.bukkit.event.HandlerList.callEvent;
import static org.junit.Assert.*;

import io.brisalio.spigot.gui.ObserverUI;
import io.brisalio.spigot.utils.message.MessagePrompt;
import java.nio.file.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.junit.*;

public class LiveReportTest {

    /**
     * Messages sent to the test player, in order; assertions index into this list.
     */
    final List<String> got = new ArrayList<>();
    final Player player = new Player() {
        public void sendMessage(String message) { got.add(message); }
    };

    @BeforeClass
    public static void enable() throws Exception {
        // r0 reviewed and r1 to r30 pending: 31 reports, 30 pending, as the stats item later
        // expects.
        String reports = "r0: REVIEWED";
        for (int i = 1; i < 31; i++) reports += "\nr" + i + ": PENDING_REVIEW";
        Path data = enablePlugin(Files.createTempDirectory("").toFile()).getDataFolder().toPath();
        // Written after enabling, which works because Database rereads the file on every call;
        // createDirectories makes the data folder if enabling did not.
        Files.writeString(Files.createDirectories(data).resolve("reports.yml"), reports);
    }

    /**
     * Waits until some inventory is open, then joins the slot's name and lore list with § codes
     * stripped; e.g. name "Report r0" and lore [REVIEWED] give "Report r0[REVIEWED]".
     */
    String item(int slot) {
        while (player.getOpenInventory() == null) Thread.onSpinWait();
        var meta = player.getOpenInventory().getItem(slot).getItemMeta();
        return (meta.getDisplayName() + meta.getLore()).replaceAll("\u00a7.", "");
    }

    void click(int slot) throws Exception {
        // The event captures whatever inventory the player has open at this moment.
        var click = new InventoryClickEvent(player, slot);
        callEvent(click);
        // Passes only if some handler cancelled the click, as InventoryFactory does for its own
        // chest.
        assertTrue(click.isCancelled());
    }

    @Test
    public void devCommandAndPrompt() throws Exception {
        dispatchCommand(player, "lrdev clear");
        dispatchCommand(player, "lrdev");
        // clear and the bare command together must send exactly 100 single-space lines.
        assertEquals(Collections.nCopies(100, " "), got);
        synchronized (this) {
            // The task blocks on this monitor, so it is still running while lrdev threads lists
            // tasks.
            getScheduler().runTaskAsynchronously(LiveReport.getPlugin(), () -> { synchronized (this) {} });
            dispatchCommand(player, "lrdev threads");
        }
        assertEquals("\u00a7cClass: LiveReport", got.get(103));
        var answers = new StringBuilder();
        new MessagePrompt(player, "&aReason?", answers::append);
        dispatchCommand(player, "lrdev listeners");
        assertEquals("\u00a7aReason?", got.get(108));
        assertEquals(2, Collections.frequency(got, "\u00a7dMessagePrompt"));
        // A chat from a different Player must not answer the prompt.
        callEvent(new AsyncPlayerChatEvent(new LiveReportTest().player, "other"));
        callEvent(new AsyncPlayerChatEvent(player, "cancel"));
        new MessagePrompt(player, "", answers::append);
        callEvent(new AsyncPlayerChatEvent(player, " Spam"));
        new MessagePrompt(player, "", answers::append);
        callEvent(new PlayerQuitEvent(player));
        callEvent(new AsyncPlayerChatEvent(player, "late"));
        // cancel must yield "No Conclusion", " Spam" keeps its leading space, and after the quit
        // "late" adds nothing.
        assertEquals("No Conclusion Spam", answers.toString());
    }

    /**
     * The timeout bounds item(), which spins until an inventory opens.
     */
    @Test(timeout = 9000)
    public void observer() throws Exception {
        ObserverUI.create(player, List.of("r0"));
        assertEquals("Report r0[REVIEWED]", item(10));
        // Slot 45 is expected to close the inventory.
        click(45);
        assertNull(player.getOpenInventory());
        ObserverUI.create(player, null);
        // Seven reports per bordered row: r1 to r7 fill slots 10-16, so r8 lands at 19; slot 49
        // holds the totals.
        assertEquals("Report r1[PENDING_REVIEW]Report r8[PENDING_REVIEW]Reports[All: 31, Pending: 30]", item(10) + item(19) + item(49));
        click(50);
        // Expected to open the single-report view, whose slot 13 shows r28.
        click(10);
        assertEquals("Report r28[PENDING_REVIEW]", item(13));
    }
}
