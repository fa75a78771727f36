// Stand-in for ElegantNetworking: marks a packet provider.
package hohserg.elegant.networking.impl;

public @interface PacketProviderMark {
}
