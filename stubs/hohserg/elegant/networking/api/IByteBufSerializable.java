// Stand-in for ElegantNetworking: what can be written to a ByteBuf.
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
