/*
 * Registers the bean that decides whether LCN distributed transactions are on, backed by
 * WmsTxLcnConfigImpl, and scans this package and its subpackages for further components.
 */
package com.talrovex.txlcn.tc;

import com.talrovex.txlcn.tc.impl.WmsTxLcnConfigImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
public class WmsTCAutoConfiguration {

    /**
     * lcn分布式事务开关
     */
    @Bean
    public WmsTxLcnConfig wmsTxLcnConfig() {
        return new WmsTxLcnConfigImpl();
    }
}
