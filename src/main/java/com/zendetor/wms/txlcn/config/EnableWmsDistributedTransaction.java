/*
 * Placing this annotation on a Spring configuration class imports WmsTCAutoConfiguration and
 * MessageConfiguration, so both are registered in that context. It is retained at runtime and can
 * only annotate types.
 */
package com.zendetor.wms.txlcn.config;

import com.talrovex.txlcn.tc.WmsTCAutoConfiguration;
import com.talrovex.txlcn.txmsg.MessageConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import({WmsTCAutoConfiguration.class,MessageConfiguration.class})
public @interface EnableWmsDistributedTransaction {

}
