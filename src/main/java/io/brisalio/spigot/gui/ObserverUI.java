/*
 * Builds and opens a paged 54-slot chest menu of reports for one player. create collects the
 * reports, either all of them through the database loop or the given IDs fetched one by one on an
 * async task. createFactories then splits them into pages of 28, fills each page, and adds stats,
 * exit and next/back items. Last, the menu opens on the main thread. The first factory is page 0
 * and holds the page map that every navigation button reads at click time. Clicking a report opens
 * DataUI for that report.
 */
package io.brisalio.spigot.gui;

import io.brisalio.spigot.LiveReport;
import io.brisalio.spigot.data.report.Report;
import io.brisalio.spigot.data.report.ReportStatus;
import io.brisalio.spigot.utils.InventoryFactory;
import io.brisalio.spigot.utils.ItemBuilder;
import io.brisalio.spigot.utils.message.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ObserverUI {

    private ObserverUI() {
    }

    /**
     * Read when the class is first loaded, so the plugin and its config manager must already be
     * set up by then.
     */
    private static final FileConfiguration guis = LiveReport.getPlugin().getConfigManager().getConfig("GUIs").getConfiguration();
    private static final String path = "ObserverUI.ITEMS.";

    /**
     * A null list shows every report, keeping only those pending review. A non-null list shows
     * the given report IDs whatever their status.
     */
    public static void create(Player player, List<String> reportIDs) {
        // This factory becomes page 0 and collects every other page through addPage.
        final InventoryFactory startFactory = new InventoryFactory(Message.GMessages.OBSERVER_GUI_TITLE.get(), 54, LiveReport.getPlugin())
                .addBorder(Material.RED_STAINED_GLASS_PANE);
        // Opening is sent back to the main thread with runTask because the code reaches this point
        // from callbacks, one of which is an async task. Closing the current inventory first
        // replaces any menu already open.
        Runnable open = () -> Bukkit.getScheduler().runTask(LiveReport.getPlugin(), () -> {
            player.closeInventory();
            player.openInventory(startFactory.build());
            player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 2, 0.5F);
        });
        // A null list passes pendingOnly = true, so reports not pending review are hidden; given
        // IDs are shown unfiltered.
        if (reportIDs == null) LiveReport.getPlugin().getDB().loopReports(rep_list -> { createFactories(startFactory, rep_list, true); open.run(); });
        else Bukkit.getScheduler().runTaskAsynchronously(LiveReport.getPlugin(), () -> {
            ArrayList<Report> rep_list = new ArrayList<>();
            reportIDs.forEach(s -> {
                // Reports are added in the order of the IDs, so a repeated ID shows the same
                // report twice.
                rep_list.add(LiveReport.getPlugin().getDB().getReport(s));
            });
            createFactories(startFactory, rep_list, false);
            open.run();
        });
    }

    private static void createFactories(InventoryFactory startFactory, List<Report> reports, boolean pendingOnly) {
        HashMap<Integer, List<Report>> reportPages = divideReports(reports);
        reportPages.forEach((page, reps) -> {
            // Page 0 fills the start factory itself, and every later page gets a fresh bordered
            // factory.
            if (page == 0) {
                startFactory.setPage(createFromReports(startFactory, reps, pendingOnly), 0);
            } else {
                InventoryFactory factory = new InventoryFactory(Message.GMessages.OBSERVER_GUI_TITLE.get(), 54, LiveReport.getPlugin()).addBorder(Material.RED_STAINED_GLASS_PANE);
                startFactory.addPage(createFromReports(factory, reps, pendingOnly));
            }
        });
        // Each builder is built once per page, so all pages show items made from the same config
        // section.
        final ItemBuilder nextItem = new ItemBuilder(guis.getConfigurationSection(path + "NEXT_ITEM").getValues(true));
        final ItemBuilder backItem = new ItemBuilder(guis.getConfigurationSection(path + "BACK_ITEM").getValues(true));
        final ItemBuilder exitItem = new ItemBuilder(guis.getConfigurationSection(path + "EXIT_ITEM").getValues(true));
        final ItemBuilder statsItem = new ItemBuilder(guis.getConfigurationSection(path + "STATS_ITEM").getValues(true)).addHolderMap(Message.Placeholders.getGlobalStatsHolders());
        for (Map.Entry<Integer, InventoryFactory> entry : startFactory.getPages().entrySet()) {
            InventoryFactory factory = entry.getValue();
            final int pageNumber = entry.getKey();
            // Stats and exit items go on every page, at slots taken from the config.
            factory.addItem(guis.getInt(path + "STATS_ITEM.slot"), statsItem.build());
            factory.addItem(guis.getInt(path + "EXIT_ITEM.slot"), exitItem.build(), event -> {
                event.getPlayer().closeInventory();
                event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_CHEST_CLOSE, 2, 0.5F);
            });
            // A next button is added only when a following page exists, and a back button only
            // when a previous one exists. So with 3 pages, page 0 has only next, page 2 has only
            // back, and page 1 has both.
            if (startFactory.getPages().containsKey(pageNumber + 1)) {
                factory.addItem(guis.getInt(path + "NEXT_ITEM.slot"), nextItem.build(), event -> {
                    event.getPlayer().openInventory(startFactory.getPages().get(pageNumber + 1).build());
                    event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2, 0.5F);
                });
            }
            if (startFactory.getPages().containsKey(pageNumber - 1)) {
                factory.addItem(guis.getInt(path + "BACK_ITEM.slot"), backItem.build(), event -> {
                    event.getPlayer().openInventory(startFactory.getPages().get(pageNumber - 1).build());
                    event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2, 0.5F);
                });
            }
        }
    }

    /**
     * Report items fill the inner 7 columns of rows 2 to 5. The layout starts at slot 10, and
     * after slot 16 the check inColumn(17) jumps to 19, giving 10–16, 19–25, 28–34 and 37–43,
     * which is exactly 28 slots.
     */
    private static InventoryFactory createFromReports(InventoryFactory template, List<Report> reports, boolean pendingOnly) {
        int startSlot = 10;
        for (Report report : reports) {
            // Filtering happens after paging, and a skipped report does not advance the slot, so a
            // page can hold fewer than 28 items or none at all.
            if (!report.getReportStatus().equals(ReportStatus.PENDING_REVIEW) && pendingOnly) {
                continue;
            }
            Map<String, Object> settings = guis.getConfigurationSection(path + "REPORT_ITEM").getValues(true);
            Map<String, String> holders = Message.Placeholders.getReportHolders(report);
            // The report ID placeholder is put into the display name here, and the remaining
            // placeholders are applied through addHolderMap.
            ItemBuilder builder = new ItemBuilder(settings.get("display_name").toString().replaceAll("%reportID%", holders.get("%reportID%")), settings.get("item").toString(), 1, (ArrayList<String>) settings.get("lore"));
            builder.addHolderMap(holders);
            template.addItem(startSlot, builder.build(), e -> {
                DataUI.create(e.getPlayer(), report);
            });

            // skip over the border columns to the next row
            if (inColumn(startSlot + 1)) startSlot += 3;
            else startSlot += 1;
        }
        return template;
    }

    // splits the reports into pages of 28
    private static HashMap<Integer, List<Report>> divideReports(List<Report> reports) {
        HashMap<Integer, List<Report>> reportsPages = new HashMap<>();
        int pages = 0;
        int i = 0;
        for (final Report report : reports) {
            if (i == 28) {
                pages = pages + 1;
                i = 0;
            }
            List<Report> repList = new ArrayList<>();
            // Each added report rebuilds that page's list from the previous one plus the new
            // report.
            if (reportsPages.containsKey(pages))
                repList.addAll(reportsPages.get(pages));
            repList.add(report);
            reportsPages.put(pages, repList);
            i=i+1;
        }
        return reportsPages;
    }

    /**
     * True when the slot is in the leftmost or rightmost column of the 9-wide, 6-row grid, the
     * same as spot % 9 being 0 or 8 for slots 0 to 53.
     */
    private static boolean inColumn(int spot) {
        int[] colA = new int[] {0, 9, 18, 27, 36, 45};
        int[] colB = new int[] {8, 17, 26, 35, 44, 53};
        for (int i : colA) if (i == spot) return true;
        for (int i : colB) if (i == spot) return true;
        return false;
    }
}
