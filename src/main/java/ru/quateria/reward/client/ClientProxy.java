/*
 * Client-side proxy that adds nothing to CommonProxy's behaviour.
 */
package ru.quateria.reward.client;

import ru.quateria.reward.common.CommonProxy;

public class ClientProxy extends CommonProxy {
}
