/*
 * Tests the special-merchant endpoints over real HTTP on a random port. Before each test, Alpha
 * and Beta each have an active public WeChat account, while Gamma has only an inactive one. One
 * test creates a record, is refused twice, changes it, reads it and deletes it. The other test
 * checks each listing filter and the paging.
 */
package com.dalbelia.pocket.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.dalbelia.pocket.TestData;
import com.dalbelia.pocket.domain.Dealer;
import com.dalbelia.pocket.repository.DealerSpecMchRepository;
import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DealerSpecMchApiTest {
    static final String PATH = "/api/dealer-spec-mchs";

    @Autowired
    TestRestTemplate http;
    @Autowired
    TestData data;
    @Autowired
    DealerSpecMchRepository dealerSpecMchRepository;

    /**
     * Set again before each test, because clean() and fresh saves give the dealers new ids.
     */
    Dealer alpha;
    Dealer beta;

    @BeforeEach
    void dealers() {
        data.clean();
        alpha = data.dealer("Alpha", 1);
        beta = data.dealer("Beta", 1);
        // Gamma has no active account, so no listing below may show it.
        data.dealer("Gamma", 0);
    }

    @Test
    void assignChangeReadAndDelete() {
        // PUT with id 0 creates a record, since no record has that id.
        assertThat(put(0, alpha, "M100", 1).getStatusCode()).isEqualTo(HttpStatus.OK);
        // The new record's id is taken from the listing filtered to Alpha.
        Integer id = JsonPath.read(get("?dealerId=" + alpha.getId()), "$.list[0].id");
        assertThat(id).isNotNull();

        // Alpha already has a number, so a second create for Alpha must get 400 with that message.
        ResponseEntity<String> twice = put(0, alpha, "M200", 1);
        assertThat(twice.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(twice.getBody()).contains("该经销商的特约商户号已存在");
        // M100 already belongs to Alpha, so Beta asking for it must also get 400, with a different
        // message.
        ResponseEntity<String> taken = put(0, beta, "M100", 1);
        assertThat(taken.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(taken.getBody()).contains("该特约商户号已被其他经销商使用");

        // PUT with the real id changes Alpha's record. The name follows mchId, so M101 gives "M101
        // name", and the status becomes 2.
        assertThat(put(id, alpha, "M101", 2).getStatusCode()).isEqualTo(HttpStatus.OK);
        String read = get("/" + id);
        assertThat(JsonPath.<String>read(read, "$.mchName")).isEqualTo("M101 name");
        assertThat(JsonPath.<Integer>read(read, "$.status")).isEqualTo(2);
        // The body sent no updater or time, so these values must be set on the server side.
        assertThat(JsonPath.<String>read(read, "$.updater")).isEqualTo("admin");
        assertThat(JsonPath.<String>read(read, "$.updateTime")).isNotNull();
        assertThat(JsonPath.<Integer>read(read, "$.dealerId")).isEqualTo(alpha.getId());
        assertThat(JsonPath.<String>read(read, "$.dealerShortName")).isEqualTo("Alpha");

        // TestRestTemplate.delete returns nothing, so the repository is asked directly whether the
        // row is gone.
        http.delete(PATH + "/" + id);
        assertThat(dealerSpecMchRepository.existsById(id)).isFalse();
    }

    @Test
    void searchRules() {
        // Only Alpha gets a number, and Beta stays without one.
        data.mch(alpha, "M100", 1);

        String all = get("");
        // Both dealers with an active account are listed, Beta included even though it has no
        // record.
        assertThat(dealerIds(all)).containsExactlyInAnyOrder(alpha.getId(), beta.getId());
        // Beta's row has a null id because no record exists for it.
        assertThat(JsonPath.<List<Object>>read(all, "$.list[?(@.dealerId == " + beta.getId() + ")].id")).containsExactly((Object) null);
        assertThat(dealerIds(get("?dealerId=" + beta.getId()))).containsExactly(beta.getId());
        // TestData sets only shortName, so "lph" finding Alpha shows a partial match on the short
        // name.
        assertThat(dealerIds(get("?dealerName=lph"))).containsExactly(alpha.getId());
        // Beta has no record and so no status, which leaves only Alpha for status 1.
        assertThat(dealerIds(get("?status=1"))).containsExactly(alpha.getId());
        assertThat(dealerIds(get("?mchId=M100"))).containsExactly(alpha.getId());

        // Two rows with pageSize 1, so page 2 still reports a total of 2 but carries one row.
        String page = get("?page=2&pageSize=1");
        assertThat(JsonPath.<Integer>read(page, "$.total")).isEqualTo(2);
        assertThat(dealerIds(page)).hasSize(1);
    }

    private List<Integer> dealerIds(String page) {
        return JsonPath.read(page, "$.list[*].dealerId");
    }

    private String get(String query) {
        return http.getForObject(PATH + query, String.class);
    }

    /**
     * Map.of refuses null values, so every argument must be set. mchName is derived from mchId,
     * for example M100 gives "M100 name".
     */
    private ResponseEntity<String> put(Integer id, Dealer dealer, String mchId, int status) {
        Map<String, Object> body = Map.of("dealerId", dealer.getId(), "mchId", mchId, "mchName", mchId + " name", "status", status);
        return http.exchange(PATH + "/" + id, HttpMethod.PUT, new HttpEntity<>(body), String.class);
    }
}
