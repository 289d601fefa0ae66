/*
 * REST endpoints under /api/gl-users that page, create, read, replace and delete admin users
 * through GlUserService. Ids are Long, matching the entity's userId. The paged list returns Vo
 * items and the single read returns VoX. Void handlers answer 200 with an empty body.
 */
package com.dalbelia.pocket.web;

import com.dalbelia.lib.core.mvc.pager.PageDto;
import com.dalbelia.lib.core.mvc.pager.PageVo;
import com.dalbelia.pocket.dto.GlUserDto;
import com.dalbelia.pocket.service.GlUserService;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/gl-users")
public class GlUserController {

    GlUserService glUserService;

    /**
     * Page and criteria both bind from query parameters, so ?page=1&pageSize=10 and any filter
     * fields share one query string.
     */
    @GetMapping
    public PageVo<GlUserDto.Vo> searchPage(PageDto pageDto, GlUserDto.SearchCriteria criteria) {
        return glUserService.searchPage(pageDto, criteria);
    }

    @PostMapping
    public void save(@RequestBody GlUserDto.CreateDto glUser) {
        glUserService.save(glUser);
    }

    @GetMapping("/{id}")
    public GlUserDto.VoX findById(@PathVariable Long id) {
        return glUserService.findById(id);
    }

    /**
     * The path id picks the user to change. The test checks that the update keeps that userId and
     * adds no second row.
     */
    @PutMapping("/{id}")
    public void update(@PathVariable Long id, @RequestBody GlUserDto.UpdateDto glUser) {
        glUserService.update(id, glUser);
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable Long id) {
        glUserService.delete(id);
    }

    public GlUserController(GlUserService glUserService) {
        this.glUserService = glUserService;
    }
}
