package com.ixtalio.qzhuli.api;

import static org.junit.Assert.assertEquals;

import com.ixtalio.qzhuli.bean.AssistantInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant calls: create one, train it, count and list what it was trained with, delete an item. */
@RunWith(RobolectricTestRunner.class)
public class AssistantApiTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubBackend.start();
    }

    @Test
    public void createTrainCountAndDelete() {
        StubBackend.state.addUser("13800000201", "Bob", "secret123");
        StubBackend.logIn("13800000201", "secret123");
        Map<String, String> settings = new HashMap<>();
        settings.put("2", "Bob Li");

        AssistantInfoBean created = AssistantInfoApi.INSTANCE.createAgent("Bob's helper", settings);
        assertEquals(200, created.getCode());
        int agentId = created.getData().getId();
        assertEquals(200, AssistantInfoApi.INSTANCE.addAssistantTrainingData(agentId, "Q1", 10, "A1").getCode());
        assertEquals(200, AssistantInfoApi.INSTANCE.addAssistantTrainingData(agentId, "Q2", 10, "A2").getCode());

        assertEquals("Bob's helper", AssistantInfoApi.INSTANCE.requestAssistantData().getData().get(0).getTitle());
        assertEquals("2", AssistantInfoApi.INSTANCE.requestExpandInfo(agentId).getData().stream()
                .filter(count -> Integer.valueOf(10).equals(count.getAttribute_id())).findFirst().get().getCount());
        int firstItem = AssistantAttributeApi.INSTANCE.requestContent(agentId, 10).getData().get(0).getId();
        assertEquals(200, AssistantAttributeApi.INSTANCE.deleteAttribContent(firstItem, 10).getCode());
        assertEquals(1, AssistantAttributeApi.INSTANCE.requestContent(agentId, 10).getData().size());
        // an assistant of someone else is refused
        assertEquals(404, AssistantInfoApi.INSTANCE.requestExpandInfo(agentId + 1000).getCode());
    }
}
