// Stand-in for Forge 40's Event: what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
