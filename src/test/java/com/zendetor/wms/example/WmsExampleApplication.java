/*
 * Spring Boot example that turns on the WMS distributed-transaction setup and exposes two
 * LCN-annotated methods. Each method returns the current thread's transaction group id, so a
 * caller can see whether a group was open. The runner prints both values at startup.
 */
package com.zendetor.wms.example;

import com.talrovex.txlcn.tc.annotation.DTXPropagation;
import com.talrovex.txlcn.tc.annotation.LcnTransaction;
import com.zendetor.wms.txlcn.WmsTxLcnContext;
import com.zendetor.wms.txlcn.config.EnableWmsDistributedTransaction;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Service;

@SpringBootApplication
@EnableWmsDistributedTransaction
public class WmsExampleApplication {

    public static void main(String[] args) {
        // Closes the context as soon as startup and the runner finish, so the app runs once and
        // exits.
        SpringApplication.run(WmsExampleApplication.class, args).close();
    }

    @Bean
    public CommandLineRunner runner(OrderService orderService) {
        return args -> System.out.println("REQUIRED: " + orderService.required() + ", SUPPORTS: " + orderService.supports());
    }

    @Service
    public static class OrderService {

        @LcnTransaction
        public String required() {
            // Null unless a transaction group is open on this thread while the method runs.
            return WmsTxLcnContext.groupId();
        }

        @LcnTransaction(propagation = DTXPropagation.SUPPORTS)
        public String supports() {
            // Called on its own, the test expects null here: SUPPORTS joins a group that already
            // exists but starts none.
            return WmsTxLcnContext.groupId();
        }
    }
}
