/*
 * Empty result object returned by DriveHelper's list and create calls; it has no fields.
 */
package app.drive;

public class DriveOperationResult {
    public DriveOperationResult() {
    }
}
