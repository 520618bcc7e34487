package com.talrovex.txlcn.tc.aspect.weave;

import com.talrovex.txlcn.tc.aspect.DTXInfo;
import com.talrovex.txlcn.tracing.TracingContext;

import org.springframework.stereotype.Component;

/** 替身：LCN 框架的事务织入器 */
@Component
public class DTXLogicWeaver {

    /**
     * Only wraps the call in a thread-local group; no transaction manager takes part, unlike the
     * framework.
     */
    public Object runTransaction(DTXInfo dtxInfo, BusinessCallback business) throws Throwable {
        TracingContext tracing = TracingContext.tracing();
        if (tracing.hasGroup()) {
            return business.call();
        }
        tracing.beginTransactionGroup();
        try {
            return business.call();
        } finally {
            tracing.endTransactionGroup();
        }
    }

    public interface BusinessCallback {

        Object call() throws Throwable;
    }
}
