package com.talrovex.txlcn.tc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 替身：LCN 框架的分布式事务注解 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LcnTransaction {

    DTXPropagation propagation() default DTXPropagation.REQUIRED;
}
