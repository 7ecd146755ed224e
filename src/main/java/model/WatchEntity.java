package model;

/** Where a title was left off: one row of WatchEntity (Room entity; its adapters bind no field of it). */
public class WatchEntity {
}
