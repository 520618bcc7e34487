/*
 * Checks WmsTxLcnConfigImpl against a mocked lookup service, with no Spring context. A status-1
 * row turns the switch on and is loaded only once. A failed lookup reads as off and is not kept,
 * so the next call queries again.
 */
package com.talrovex.txlcn.tc.impl;

import com.zendetor.wms.base.api.dto.request.SysLookupDtlVo;
import com.zendetor.wms.base.api.service.QueryApiService;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

class WmsTxLcnConfigImplTest {

    private final QueryApiService queryApiService = mock(QueryApiService.class);

    private final WmsTxLcnConfigImpl config = new WmsTxLcnConfigImpl();

    WmsTxLcnConfigImplTest() {
        // The impl is built with new, so its private service field is injected by reflection
        // instead of by Spring.
        ReflectionTestUtils.setField(config, "queryApiService", queryApiService);
    }

    @Test
    void statusOneIsOnAndIsKept() {
        SysLookupDtlVo vo = new SysLookupDtlVo();
        vo.setStatus(1);
        when(queryApiService.getSysLookupDtl(any())).thenReturn(Collections.singletonList(vo));
        assertTrue(config.isEnable());
        assertTrue(config.isEnable());
        // verify without a count means exactly one call, which proves the second isEnable reused
        // the first result.
        verify(queryApiService).getSysLookupDtl(any());
    }

    @Test
    void failureIsOffAndNextCallLoadsNoRowAsOff() {
        // The first lookup throws and the second returns no rows; both must read as off, and
        // times(2) shows the failure was not cached.
        when(queryApiService.getSysLookupDtl(any())).thenThrow(RuntimeException.class).thenReturn(Collections.emptyList());
        assertFalse(config.isEnable());
        assertFalse(config.isEnable());
        verify(queryApiService, times(2)).getSysLookupDtl(any());
    }
}
