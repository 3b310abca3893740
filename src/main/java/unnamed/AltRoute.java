package unnamed;

/**
 * Event posted when the report icon of the room info dialog is tapped; the room page answers it
 * with the room's operation sheet (subscribe, report). It carries no data.
 */
public final class AltRoute {
}
