#!/usr/bin/env python3
"""Debian's aapt2 (Android 10) does not know <macro> (used by material >= 1.9): inline @macro/NAME
references with the macro's value and drop the <macro> elements, in place, under the given res/ dirs."""
import os, re, sys, html

MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')

for res in sys.argv[1:]:
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros, texts = {}, {}
    for f in files:
        t = open(f, encoding='utf-8').read()
        texts[f] = t
        for name, val in MACRO.findall(t):
            macros[name] = val.strip()
    if not macros:
        continue
    def resolve(v, depth=0):
        return REF.sub(lambda m: resolve(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
    for f, t in texts.items():
        if '<macro' not in t and '@macro/' not in t:
            continue
        t = MACRO.sub('', t)
        t = REF.sub(lambda m: html.escape(resolve(macros[m.group(1)]), quote=True), t)
        open(f, 'w', encoding='utf-8').write(t)
    print(f'inline_macros: {len(macros)} macros inlined in {res}')
