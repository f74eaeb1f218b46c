/*
 * Review states; reports.yml stores them by constant name.
 */
package io.brisalio.spigot.data.report;

public enum ReportStatus {
    PENDING_REVIEW, REVIEWED
}
