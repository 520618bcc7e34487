/*
 * Boots the example app twice and sets the switch through a property that the dictionary stub
 * serves. With 1, REQUIRED gets a group id and SUPPORTS gets none. With 0, REQUIRED gets none
 * either.
 */
package com.zendetor.wms.example;

import com.zendetor.wms.example.WmsExampleApplication.OrderService;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.jupiter.api.Assertions.*;

class WmsExampleApplicationTest {

    @Test
    void requiredRunsInGroupOnlyWhenSwitchIsOn() {
        // The stub reads sys-lookup.txlcn.enable as the status of the row with code txlcn and
        // value enable.
        try (ConfigurableApplicationContext context = SpringApplication.run(WmsExampleApplication.class, "--sys-lookup.txlcn.enable=1")) {
            OrderService orderService = context.getBean(OrderService.class);
            assertNotNull(orderService.required());
            assertNull(orderService.supports());
        }
        try (ConfigurableApplicationContext context = SpringApplication.run(WmsExampleApplication.class, "--sys-lookup.txlcn.enable=0")) {
            assertNull(context.getBean(OrderService.class).required());
        }
    }
}
