/*
 * REST endpoints under /api/public-wechats that page, create, read, replace and delete public
 * WeChat accounts through PublicWechatService. Ids are Long, matching the entity. Lists return Vo
 * items and the single read returns VoX, which the tests read the dealer's id and short name from.
 */
package com.dalbelia.pocket.web;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.pocket.dto.PublicWechatDto;
import com.dalbelia.pocket.service.PublicWechatService;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/public-wechats")
public class PublicWechatController {

    PublicWechatService publicWechatService;

    @GetMapping
    public PageVo<PublicWechatDto.Vo> searchPage(PageDto pageDto, PublicWechatDto.SearchCriteria criteria) {
        return publicWechatService.searchPage(pageDto, criteria);
    }

    /**
     * The tests send the dealer as a nested object holding only its id, for example
     * {"status":1,"dealer":{"id":7}}.
     */
    @PostMapping
    public void save(@RequestBody PublicWechatDto.CreateDto publicWechat) {
        publicWechatService.save(publicWechat);
    }

    @GetMapping("/{id}")
    public PublicWechatDto.VoX findById(@PathVariable Long id) {
        return publicWechatService.findById(id);
    }

    /**
     * The tests resend the same dealer reference with the new status, so the body is expected to
     * carry the link again rather than keep the stored one.
     */
    @PutMapping("/{id}")
    public void update(@PathVariable Long id, @RequestBody PublicWechatDto.UpdateDto publicWechat) {
        publicWechatService.update(id, publicWechat);
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable Long id) {
        publicWechatService.delete(id);
    }

    /**
     * Constructor injection, picked by Spring as the only constructor.
     */
    public PublicWechatController(PublicWechatService publicWechatService) {
        this.publicWechatService = publicWechatService;
    }
}
