// Stand-in for ElegantNetworking: marks a packet class.
package hohserg.elegant.networking.api;

public @interface ElegantPacket {
}
