package com.talrovex.txlcn.tc.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** 替身：LCN 框架的客户端配置 */
@Component
public class TxClientConfig {

    @Value("${tx-lcn.client.dtx-aspect-order:0}")
    private int dtxAspectOrder;

    public int getDtxAspectOrder() {
        return dtxAspectOrder;
    }
}
