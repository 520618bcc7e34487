package com.talrovex.txlcn.tracing;

import java.util.UUID;

/** 替身：LCN 框架的调用链上下文 */
public class TracingContext {

    private static final ThreadLocal<String> GROUP_ID = new ThreadLocal<>();

    public static TracingContext tracing() {
        return new TracingContext();
    }

    public boolean hasGroup() {
        return GROUP_ID.get() != null;
    }

    public String groupId() {
        return GROUP_ID.get();
    }

    public void beginTransactionGroup() {
        GROUP_ID.set(UUID.randomUUID().toString());
    }

    public void endTransactionGroup() {
        GROUP_ID.remove();
    }
}
