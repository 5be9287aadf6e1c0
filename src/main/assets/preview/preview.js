// The article preview page of ArticlePreviewView. The app calls articleAndroid.onLoad with the
// ArticlePreview as JSON (template, music, font, typeSetting, entity), and onResume/onPause; the
// page calls back window.articleJs.onMusicPlayer (1 playing, 0 paused). Text items come as
// Base64 of their UTF-8 HTML, URL-encoded; a text item is the caption of the picture or video
// beside it, after it for textImgPosition 1 (picture above) and before it otherwise.
var articleAndroid = {};

var audio = document.getElementById('audio');
var music = document.getElementById('music');

function decodeText(text) {
    var bin = atob(decodeURIComponent(text));
    var bytes = new Uint8Array(bin.length);
    for (var i = 0; i < bin.length; i++) bytes[i] = bin.charCodeAt(i);
    return new TextDecoder('utf-8').decode(bytes);
}

function element(tag, props) {
    var el = document.createElement(tag);
    for (var k in props) el[k] = props[k];
    return el;
}

function isMedia(item) {
    return !!item && (item.type === 2 || item.type === 3);
}

// 1 text, 2 image, 3 video, 4 line, 5 goods, 6 location
function render(item) {
    switch (item.type) {
        case 1: return element('div', {innerHTML: decodeText(item.content || '')});
        case 2: return element('img', {src: item.img || ''});
        case 3: return element('video', {src: item.video || '', poster: item.img || '', controls: true});
        case 4: {
            var hr = element('hr', {});
            hr.style.border = '0';
            hr.style.borderTop = (item.lineHeight || 1) + 'px solid ' + (item.lineColor || '#ddd');
            return hr;
        }
        case 5: {
            var goods = element('div', {className: 'goods'});
            goods.appendChild(element('img', {src: item.img || ''}));
            var info = element('div', {});
            info.appendChild(element('div', {textContent: item.addressTitle}));
            info.appendChild(element('div', {textContent: item.content || ''}));
            info.appendChild(element('div', {textContent: item.lineColor || ''}));
            goods.appendChild(info);
            return goods;
        }
        case 6: {
            var place = element('div', {});
            if (item.img) place.appendChild(element('img', {src: item.img}));
            place.appendChild(element('div', {textContent: item.addressTitle + ' ' + item.address}));
            return place;
        }
    }
    return element('div', {});
}

articleAndroid.onLoad = function (json) {
    var data = JSON.parse(json);
    var template = data.template || {};
    var body = document.body;
    body.style.color = template.textColor || '';
    body.style.backgroundColor = template.background || '';
    body.style.backgroundImage = template.headerImg ? 'url("' + template.headerImg + '")' : '';
    body.style.backgroundAttachment = template.bgFixed === 1 ? 'fixed' : 'scroll';

    var font = data.font || {};
    var face = document.getElementById('font') || document.head.appendChild(element('style', {id: 'font'}));
    face.textContent = font.font ? '@font-face { font-family: articleFont; src: url("' + font.font + '"); }' : '';
    body.style.fontFamily = font.font ? 'articleFont' : '';

    var entity = data.entity || {};
    var items = entity.items || [];
    var textUp = !!data.typeSetting && data.typeSetting.textImgPosition !== 1;
    document.getElementById('title').textContent = entity.title || '';
    var list = document.getElementById('items');
    list.innerHTML = '';
    items.forEach(function (item, i) {
        var el = render(item);
        if (item.type === 1 && isMedia(textUp ? items[i + 1] : items[i - 1])) el.className = 'caption';
        list.appendChild(el);
    });

    var src = data.music && data.music.src || '';
    music.hidden = !src;
    if (!src) {
        audio.pause();
        audio.removeAttribute('src');
    } else if (audio.getAttribute('src') !== src) {
        audio.src = src;
        audio.play();
    }
};

articleAndroid.onResume = function () {
    if (audio.getAttribute('src')) audio.play();
};

articleAndroid.onPause = function () {
    audio.pause();
};

music.addEventListener('click', function () {
    if (audio.paused) audio.play(); else audio.pause();
});

audio.addEventListener('play', function () {
    window.articleJs.onMusicPlayer(1);
});

audio.addEventListener('pause', function () {
    window.articleJs.onMusicPlayer(0);
});
