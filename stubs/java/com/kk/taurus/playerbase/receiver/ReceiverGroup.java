/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): the covers of a player, by key. */
package com.kk.taurus.playerbase.receiver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup {
    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();

    public void addReceiver(String key, IReceiver receiver) {
        receivers.put(key, receiver);
    }

    public Collection<IReceiver> getReceivers() {
        return receivers.values();
    }
}
