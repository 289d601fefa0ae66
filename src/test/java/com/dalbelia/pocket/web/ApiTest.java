/*
 * End-to-end tests of the dealer, public WeChat and admin user endpoints through MockMvc, and of
 * the generated API docs. Each resource test creates two rows over HTTP, takes the first listed
 * id, then reads, changes and deletes that row. It checks the listing totals along the way. Tables
 * are emptied before each test, so the totals of 2 and then 1 count only rows made in that test.
 * Every request goes through call(), which fails the test on any status other than 200.
 */
package com.dalbelia.pocket.web;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.dalbelia.pocket.TestData;
import com.dalbelia.pocket.domain.Dealer;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ApiTest {
    @Autowired
    MockMvc mvc;
    @Autowired
    TestData data;

    /**
     * Runs before every test so the fixed totals are not thrown off by rows left by another test.
     */
    @BeforeEach
    void clean() {
        data.clean();
    }

    @Test
    void dealers() throws Exception {
        // Two dealers, so page 2 of size 1 holds only the second one, which the test expects to be
        // Beta.
        send(post("/api/dealers"), "{\"name\":\"Alpha Ltd\",\"shortName\":\"Alpha\",\"status\":1}");
        send(post("/api/dealers"), "{\"name\":\"Beta Ltd\",\"shortName\":\"Beta\",\"status\":1}");
        // The first listed dealer is Alpha, as the name check on this id below expects.
        int id = firstId("/api/dealers", "id");

        // The page given back is the one asked for.
        call(get("/api/dealers?page=2&pageSize=1")).andExpect(jsonPath("$.page").value(2))
                .andExpect(jsonPath("$.pageSize").value(1)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list[0].shortName").value("Beta"));
        call(get("/api/dealers/" + id)).andExpect(jsonPath("$.name").value("Alpha Ltd"));
        // The PUT sends every field, and status 0 is then read back.
        send(put("/api/dealers/" + id), "{\"name\":\"Alpha Co\",\"shortName\":\"Alpha\",\"status\":0}");
        call(get("/api/dealers/" + id)).andExpect(jsonPath("$.name").value("Alpha Co")).andExpect(jsonPath("$.status").value(0));
        // After Alpha is deleted, the listing must show Beta alone with a total of 1.
        call(delete("/api/dealers/" + id));
        call(get("/api/dealers")).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].shortName").value("Beta"));
    }

    @Test
    void publicWechats() throws Exception {
        // The dealer is made with no accounts, so the two accounts posted next are its only ones.
        Dealer dealer = data.dealer("Alpha");
        // The dealer is referred to by id alone, and %d takes the status, so String.format(body,
        // 1) posts an active account.
        String body = "{\"status\":%d,\"dealer\":{\"id\":" + dealer.getId() + "}}";
        send(post("/api/public-wechats"), String.format(body, 1));
        send(post("/api/public-wechats"), String.format(body, 0));
        int id = firstId("/api/public-wechats", "id");

        call(get("/api/public-wechats")).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list[0].dealer.shortName").value("Alpha"));
        // The dealer listing carries its accounts, so the single dealer's publicWechats must
        // contain the chosen account's id.
        call(get("/api/dealers")).andExpect(jsonPath("$.list[0].publicWechats[*].id", hasItem(id)));
        // Reusing the body keeps the same dealer reference while setting status 0.
        send(put("/api/public-wechats/" + id), String.format(body, 0));
        call(get("/api/public-wechats/" + id)).andExpect(jsonPath("$.status").value(0))
                .andExpect(jsonPath("$.dealer.id").value(dealer.getId()));
        call(delete("/api/public-wechats/" + id));
        call(get("/api/public-wechats")).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void glUsers() throws Exception {
        send(post("/api/gl-users"), "{\"account\":\"ann\",\"name\":\"Ann\"}");
        send(post("/api/gl-users"), "{\"account\":\"bob\",\"name\":\"Bob\"}");
        // Admin users are keyed by userId, so firstId reads that field instead of id.
        int id = firstId("/api/gl-users", "userId");

        call(get("/api/gl-users/" + id)).andExpect(jsonPath("$.account").value("ann"));
        // The update changes that user and makes no new one.
        send(put("/api/gl-users/" + id), "{\"account\":\"ann\",\"name\":\"Anna\"}");
        call(get("/api/gl-users/" + id)).andExpect(jsonPath("$.userId").value(id)).andExpect(jsonPath("$.name").value("Anna"));
        // The total staying at 2 shows the update did not add a row.
        call(get("/api/gl-users")).andExpect(jsonPath("$.total").value(2));
        call(delete("/api/gl-users/" + id));
        call(get("/api/gl-users")).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].name").value("Bob"));
    }

    /**
     * Only checks that these three quoted model names appear somewhere in the docs JSON.
     */
    @Test
    void apiDocsNameTheModels() throws Exception {
        call(get("/v2/api-docs")).andExpect(content().string(containsString("\"Dealer.Vo\"")))
                .andExpect(content().string(containsString("\"GlUser.UpdateDto\"")))
                .andExpect(content().string(containsString("\"PublicWechat.CreateDto\"")));
    }

    /**
     * Also asserts a total of 2, so it only works right after the two creates. It returns the
     * named id field of list[0].
     */
    private int firstId(String path, String idName) throws Exception {
        String page = call(get(path)).andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(page, "$.list[0]." + idName);
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return call(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Expects 200 on every request, so a failing create or delete stops the test at once.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request).andExpect(status().isOk());
    }
}
