package io.brisalio.spigot.data;

import io.brisalio.spigot.LiveReport;
import io.brisalio.spigot.data.report.Report;
import io.brisalio.spigot.data.report.ReportStatus;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Database {

    private final File file;

    public Database(File dataFolder) {
        file = new File(dataFolder, "reports.yml");
    }

    public List<Report> getReports() {
        FileConfiguration reports = YamlConfiguration.loadConfiguration(file);
        return reports.getKeys(false).stream().map(id -> new Report(id, ReportStatus.valueOf(reports.getString(id)))).toList();
    }

    public Report getReport(String id) {
        return getReports().stream().filter(report -> report.getReportID().equals(id)).findFirst().orElse(null);
    }

    public void loopReports(Consumer<List<Report>> callback) {
        Bukkit.getScheduler().runTaskAsynchronously(LiveReport.getPlugin(), () -> callback.accept(getReports()));
    }
}
